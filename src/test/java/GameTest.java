/*
 * Runs the MIDlet in a headless emulator and drives it by calling the canvas's key handler,
 * checking screen changes, cursor moves and that key bindings survive a save and reload. The tests
 * share one running game and its static state.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameTest {
	
	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--appclassloader", "system", "GameMIDlet"});
		// Gives startApp time to load settings and reach the menu.
		Thread.sleep(500);
	}
	
	static void press(int keyCode) throws Exception {
		GameState.canvas.keyPressed(keyCode);
		// 300 ms spans several 50 ms frames, so the press is consumed before the test checks
		// state.
		Thread.sleep(300);
	}
	
	@Test
	public void startShowsMenu() {
		assertSame(GameState.canvas, MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent());
		assertTrue(GameState.screen instanceof MenuScreen);
	}
	
	@Test
	public void creditsTurnPagesAndReturn() throws Exception {
		press(-2);
		press(-6);
		CreditsScreen credits = (CreditsScreen) GameState.screen;
		press(-6);
		assertEquals(1, credits.pageIndex);
		press(-5);
		assertEquals(0, credits.pageIndex);
		press(-7);
		assertTrue(GameState.screen instanceof MenuScreen);
	}
	
	@Test
	public void keyBindSwapsSavesAndLoads() throws Exception {
		press(-6);
		KeyBindScreen bind = (KeyBindScreen) GameState.screen;
		press(51);
		assertArrayEquals(new int[] {3, 1, 5, 4, 6}, bind.select);
		assertEquals(1, bind.cursor);
		press(-6);
		assertTrue(GameState.screen instanceof MenuScreen);
		assertArrayEquals(new int[] {3, 1, 5, 4, 6}, SettingsStore.keyMap);
		// Zeroing first proves the expected values come from the record store, not the array left
		// in memory.
		Arrays.fill(SettingsStore.keyMap, 0);
		SaveData.load();
		assertArrayEquals(new int[] {3, 1, 5, 4, 6}, SettingsStore.keyMap);
		
		// 默认
		press(-6);
		press(-7);
		Arrays.fill(SettingsStore.keyMap, 0);
		SaveData.load();
		assertArrayEquals(new int[] {4, 1, 5, 3, 6}, SettingsStore.keyMap);
		press(-6);
	}
	
	@Test
	public void keyBindCursorWraps() throws Exception {
		press(-6);
		KeyBindScreen bind = (KeyBindScreen) GameState.screen;
		press(-1);
		assertEquals(4, bind.cursor);
		press(-6);
	}
}
