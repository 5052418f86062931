/*
 * Lets the player pick one of ten key indexes for each of five labelled slots. The select array is
 * a working copy loaded from SettingsStore.keyMap. Per-slot edits only reach keyMap and the save
 * when the player confirms. The defaults branch writes fixed values to both arrays and saves at
 * once. Each update runs in a fixed order: confirm, defaults, cursor moves, key assignment, then
 * the combined-mask check.
 */
import javax.microedition.lcdui.Graphics;

public final class KeyBindScreen implements Screen {
	
	public int left = GameState.viewLeft;
	public int top = GameState.viewTop;
	public int width = GameState.viewWidth;
	public int height = GameState.viewHeight;
	
	/**
	 * This is the OR of all ten masks in keys: 1+2+…+512 = 1023.
	 */
	public int selectKeyMask = 1023;
	public int keys[] = {1,
						2,
						4,
						8,
						16,
						32,
						64,
						128,
						256,
						512};
	/**
	 * One entry per label, each holding an index into keys rather than a mask.
	 */
	public int select[] = new int[5];
	public int cursor = 0;
	public String[] label;
	public KeyBindScreen() {
		label = new String[]{"A:","B:","C:","D:","E"};
		GameMIDlet.transitionType = 40;
		GameState.refreshScreen = true;
		GameState.refreshInput = true;
		GameState.screenTimer = 0;
		// These are copied rather than shared, so edits stay local until they are confirmed.
		for (int j = 4; j >= 0; j--) select[j] = SettingsStore.keyMap[j];
	}
	
	public final void update() {
		
		// 确定
		if (GameState.isKeyPressed(327680))
		{
			// 把键映射写入存档
			for (int j = 4; j >= 0; j--) SettingsStore.keyMap[j] = select[j];
			// 保存设置
			SaveData.save();
			
			GameState.enterState(2, "读取中...");
		}
		
		// 默认
		if (GameState.isKeyPressed(131072))
		{
			// 读默认值
			SettingsStore.keyMap[0] = select[0] = 4;
			SettingsStore.keyMap[1] = select[1] = 1;
			SettingsStore.keyMap[2] = select[2] = 5;
			SettingsStore.keyMap[3] = select[3] = 3;
			SettingsStore.keyMap[4] = select[4] = 6;
			
			// 保存设置
			SaveData.save();
		}
		
		if (GameState.isKeyPressed(4096)) {
			// The cursor wraps, so moving up from slot 0 goes to slot 4.
			if (cursor > 0) cursor--;
			else cursor = 4;
		}
		if (GameState.isKeyPressed(8192)) {
			if (cursor < 4) cursor++;
			else cursor = 0;
		}
		
		// If another slot already holds index j, it takes the cursor slot's old value, so the new
		// choice swaps rather than duplicates. Example: select {4,1,5,3,6}, cursor 0, press
		// keys[1] gives {1,4,5,3,6}. The outer break handles at most one key per update.
		for (int j = 0; j < 10; j++){
			if (GameState.isKeyPressed(keys[j])){
				for (int k = 0; k < select.length; k++){
					if (select[k] == j){
						select[k] = select[cursor];
						break;
					}
				}
				select[cursor] = j;
				break;
			}
		}
		
		// This runs after the assignment, so a press matching the combined mask moves the cursor
		// to the next slot once the current one is set.
		if (GameState.isKeyPressed(selectKeyMask)) {
			if (cursor < 4) cursor++;
			else cursor = 0;
		}
	}
	
	public final void paint(Graphics g) {
		
		// 背景
		GameState.fillBackground(-16776961);
		
		// 标签
		for (int i = 0; i < label.length; i++) {
			// Labels are shifted right by the width of "->" plus 4, leaving room for the cursor
			// drawn at left+1.
			FontUtil.drawBorderedString(g, label[i], left+FontUtil.stringWidth("->")+4, top + 10 + (FontUtil.fontHeight + 2)*i, -1, -16777216, 253456);
		}
		
		// 光标
		FontUtil.drawBorderedString(GameState.graphics, "->",  left+1, top + 10 + (FontUtil.fontHeight + 2)*cursor, -1, -16777216, 253456);
		
		// 键映射
		for (int i = 0; i < select.length; i++) {
			// Values sit past the arrow and "A:" widths and get a leading "0", so index 4 is shown
			// as "04".
			FontUtil.drawBorderedString(GameState.graphics, "0"+select[i],left+FontUtil.stringWidth("->")+FontUtil.stringWidth("A:")+8, top + 10 + (FontUtil.fontHeight + 2)*i, -1, -16777216, 253456);
		}
		
		// 确定
		FontUtil.drawBorderedString(GameState.graphics, "确定", left + 2, top + height - FontUtil.fontHeight - 2, -1, -16777216, 253456);
		// 默认
		FontUtil.drawBorderedString(GameState.graphics, "默认", left + width - FontUtil.stringWidth("默认") - 2, top + height - FontUtil.fontHeight - 2, -1, -16777216, 253456);
	}
}
