/*
 * Boots the game once: loads settings, shows the canvas, enters the menu, then starts the frame
 * thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMIDlet extends MIDlet {
	
	// 切换效果，由各画面设置
	public static int transitionType;
	
	protected void startApp() {
		// Resuming calls startApp again; an existing canvas means setup already ran.
		if (GameState.canvas != null) return;
		// 读取存档
		SaveData.load();
		Display.getDisplay(this).setCurrent(new GameState());
		GameState.enterState(2, "读取中...");
		new Thread(GameState.canvas).start();
	}
	
	protected void pauseApp() {
	}
	
	protected void destroyApp(boolean unconditional) {
	}
}
