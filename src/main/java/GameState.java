/*
 * Full-screen canvas that drives the game: a thread updates the current screen every 50 ms and
 * repaints it, while key events collect into a bitmask under the canvas lock. enterState swaps
 * screens, painting the loading text while the new one is built. Static fields share the canvas,
 * view size and the Graphics of the current paint with screens and helpers.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameState extends Canvas implements Runnable {
	
	public static GameState canvas;
	public static int viewLeft, viewTop, viewWidth, viewHeight;
	public static Graphics graphics;
	public static boolean refreshBackground, refreshScreen, refreshInput;
	public static int screenTimer;
	public static Screen screen;
	public static String loadingText;
	// 按下但未处理的键，本帧的键
	static int keysDown, keys;
	
	public GameState() {
		canvas = this;
		setFullScreenMode(true);
		viewWidth = getWidth();
		viewHeight = getHeight();
	}
	
	public static boolean isKeyPressed(int mask) {
		return (keys & mask) != 0;
	}
	
	public static void enterState(int state, String text) {
		// 读取画面
		screen = null;
		loadingText = text;
		canvas.repaint();
		canvas.serviceRepaints();
		if (state == 2) screen = new MenuScreen();
		else if (state == 3) screen = new KeyBindScreen();
		else screen = new CreditsScreen();
	}
	
	public static void fillBackground(int argb) {
		graphics.setColor(argb);
		graphics.fillRect(viewLeft, viewTop, viewWidth, viewHeight);
	}
	
	public void run() {
		while (true) {
			synchronized (this) {
				// Takes the presses made since the last frame and clears them; after a screen
				// change, refreshInput drops that batch so keys pressed during loading are
				// ignored.
				keys = refreshInput ? 0 : keysDown;
				keysDown = 0;
				refreshInput = false;
			}
			screen.update();
			screenTimer++;
			repaint();
			serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}
	
	protected void paint(Graphics g) {
		// fillBackground draws through this field, so it works only during a paint.
		graphics = g;
		Screen s = screen;
		if (s != null) s.paint(g);
		else {
			fillBackground(-16776961);
			FontUtil.drawBorderedString(g, loadingText, viewLeft + (viewWidth - FontUtil.stringWidth(loadingText)) / 2, viewTop + (viewHeight - FontUtil.fontHeight) / 2, -1, -16777216, 253456);
		}
	}
	
	protected synchronized void keyPressed(int keyCode) {
		// 数字键 0..9
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) keysDown |= 1 << (keyCode - KEY_NUM0);
		else if (keyCode == -6) keysDown |= 262144;
		else if (keyCode == -7) keysDown |= 131072;
		else {
			// Other keys map by game action; anything but up, down and fire is ignored.
			int action = getGameAction(keyCode);
			if (action == UP) keysDown |= 4096;
			else if (action == DOWN) keysDown |= 8192;
			else if (action == FIRE) keysDown |= 65536;
		}
	}
}
