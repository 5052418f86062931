/*
 * Two-item menu whose cursor wraps with up and down; confirming enters state 3 or 4.
 */
import javax.microedition.lcdui.Graphics;

public final class MenuScreen implements Screen {
	
	public int left = GameState.viewLeft;
	public int top = GameState.viewTop;
	public int height = GameState.viewHeight;
	
	// 状态 3、4
	public String[] items = {"按键设置", "制作名单"};
	public int cursor = 0;
	/**
	 * Resets the frame timer and drops input pressed while loading.
	 */
	public MenuScreen() {
		GameState.refreshScreen = true;
		GameState.refreshInput = true;
		GameState.screenTimer = 0;
	}
	
	public final void update() {
		if (GameState.isKeyPressed(4096)) {
			if (cursor > 0) cursor--;
			else cursor = items.length - 1;
		}
		if (GameState.isKeyPressed(8192)) {
			if (cursor < items.length - 1) cursor++;
			else cursor = 0;
		}
		
		// 确定
		if (GameState.isKeyPressed(327680)) {
			// 327680 is 262144 plus 65536, so either the -6 key or fire confirms; cursor 0 gives
			// state 3, cursor 1 gives state 4.
			GameState.enterState(3 + cursor, "读取中...");
		}
	}
	
	public final void paint(Graphics g) {
		
		// 背景
		GameState.fillBackground(-16776961);
		
		// 菜单
		for (int k = 0; k < items.length; k++) {
			// Rows step by font height plus 2 from top+10, so height 16 puts row 1 at top+28.
			FontUtil.drawBorderedString(g, items[k], left + FontUtil.stringWidth("->") + 4, top + 10 + (FontUtil.fontHeight + 2) * k, -1, -16777216, 253456);
		}
		
		// 光标
		FontUtil.drawBorderedString(g, "->", left + 1, top + 10 + (FontUtil.fontHeight + 2) * cursor, -1, -16777216, 253456);
		
		// 确定
		FontUtil.drawBorderedString(g, "确定", left + 2, top + height - FontUtil.fontHeight - 2, -1, -16777216, 253456);
	}
}
