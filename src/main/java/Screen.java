/*
 * Contract for game screens: per-frame update, then drawing.
 */
import javax.microedition.lcdui.Graphics;

public interface Screen {
	void update();
	void paint(Graphics g);
}
