/*
 * Shared default font and its height, plus outlined text drawing used when screens paint.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FontUtil {
	
	public static Font font = Font.getDefaultFont();
	public static int fontHeight = font.getHeight();
	
	public static int stringWidth(String s) {
		return font.stringWidth(s);
	}
	
	public static void drawBorderedString(Graphics g, String s, int x, int y, int color, int borderColor, int anchor) {
		// 描边
		g.setColor(borderColor);
		// Nine border draws at offsets -1..1 come first, so the final call paints the text over
		// them with a one-pixel outline.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++) g.drawString(s, x + dx, y + dy, anchor);
		// 文字
		g.setColor(color);
		g.drawString(s, x, y, anchor);
	}
}
