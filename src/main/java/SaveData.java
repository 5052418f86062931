/*
 * Persists the five key-map entries as one five-byte record in the "settings" record store and
 * reads them back at startup.
 */
import javax.microedition.rms.RecordStore;

public final class SaveData {
	
	public static void save() {
		try {
			RecordStore rs = RecordStore.openRecordStore("settings", true);
			byte[] data = new byte[5];
			for (int j = 0; j < 5; j++) data[j] = (byte) SettingsStore.keyMap[j];
			// The first record added to a store gets ID 1, which the setRecord branch and load
			// rely on.
			if (rs.getNumRecords() == 0) rs.addRecord(data, 0, 5);
			else rs.setRecord(1, data, 0, 5);
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 没有存档时保留默认值
	public static void load() {
		try {
			RecordStore rs = RecordStore.openRecordStore("settings", true);
			if (rs.getNumRecords() > 0) {
				byte[] data = rs.getRecord(1);
				for (int j = 0; j < 5; j++) SettingsStore.keyMap[j] = data[j];
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
