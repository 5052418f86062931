public final class SettingsStore {
	
	// 键映射 A..E，默认值
	public static int[] keyMap = {4, 1, 5, 3, 6};
}
