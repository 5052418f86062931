/*
 * Shows the credits text one page at a time, on a filled background. The view bounds are copied
 * from GameState when the screen is built. The constructor sets the global refresh flags and
 * resets the screen timer. Each update either steps to the next page, wrapping at the end, or
 * enters state 2. Paint draws the lines of the current page, then a bottom row with a page
 * counter.
 */
import javax.microedition.lcdui.Graphics;

public final class CreditsScreen implements Screen {
	
	/**
	 * These are read once at construction, so a later change to the GameState view does not move
	 * this screen.
	 */
	public int left = GameState.viewLeft;
	public int top = GameState.viewTop;
	public int width = GameState.viewWidth;
	public int height = GameState.viewHeight;
	
	public int pageIndex = 0;
	public String[][] creditsPages = {
			{"示例游戏","发行工作室","中国地区独家发行","客服电话：","000-00000000","客服邮箱","support@publisher.example"},
			{"示例工作室荣誉出品","策划：ALPHA　　　","程序：BRAVO　　　","美术：CHARLIE　　　","技术支持：DELTA　","制作：ECHO","www.studio.example","www.publisher.example"},
	};
	public CreditsScreen() {
		GameMIDlet.transitionType = 10;
		GameState.refreshBackground = true;
		GameState.refreshScreen = true;
		GameState.refreshInput = true;
		GameState.screenTimer = 0;
	}
	
	public final void update() {
		
		// 查看下一页
		if (GameState.isKeyPressed(327680)) {
			pageIndex++;
			// The modulo wraps the index: with two pages, 1 becomes 2 and then 0.
			pageIndex %= creditsPages.length;
		}
		
		// 返回
		if (GameState.isKeyPressed(131072)) {
			GameState.enterState(2, "读取中...");
		}
	}
	
	public final void paint(Graphics g) {
		
		// 背景
		GameState.fillBackground(-16776961);
		
		// 感谢名单
		for (int i = 0; i < creditsPages[pageIndex].length; i++) {
			// Lines start 8 pixels below the top and are spaced fontHeight+2 apart, so with
			// fontHeight 12 the third line is at top+36.
			FontUtil.drawBorderedString(GameState.graphics, creditsPages[pageIndex][i], left+20, top + 8 + (FontUtil.fontHeight + 2)*i, -16711936, -16777216, 253456);
		}
		
		// 翻页
		FontUtil.drawBorderedString(GameState.graphics, "翻页", left, top+height - FontUtil.fontHeight, -1, -16777216, 253456);
		// The counter is centred as left + (width - text width)/2 and shows the page number
		// counted from 1.
		FontUtil.drawBorderedString(GameState.graphics, (pageIndex+1)+"/"+creditsPages.length, left + (width-FontUtil.stringWidth((pageIndex+1)+"/"+creditsPages.length))/2, top+height - FontUtil.fontHeight, -16711936, -16777216, 253456);
		
		// 返回
		FontUtil.drawBorderedString(GameState.graphics, "返回", left + width - FontUtil.stringWidth("返回"), top+height - FontUtil.fontHeight, -1, -16777216, 253456);
	}
}
