package app.util

import com.tencent.mmkv.MMKV

/**
 * 缓存辅助类
 */
object MmkvHelper {

	// 打开默认的单进程 MMKV 实例
	var defaultStore: MMKV? = run {
		// Fails at first use of MmkvHelper unless MMKV.initialize has set MMKV.rootDir.
		if (MMKV.rootDir == null) {
			throw IllegalStateException("You should Call MMKV.initialize() first.")
		}
		val handle = MMKV.getDefaultMMKV(MMKV.SINGLE_PROCESS_MODE, null)
		// A zero handle leaves defaultStore null: puts do nothing and getInt returns the default.
		if (handle == 0L) {
			null
		} else {
			// The process mode is checked once per handle; later opens find it in MMKV.checkedHandleSet.
			if (!MMKV.checkedHandleSet.contains(handle)) {
				if (!MMKV.checkProcessMode(handle)) {
					throw IllegalArgumentException(
						"Opening a multi-process MMKV instance [" + "DefaultMMKV" + "] with SINGLE_PROCESS_MODE!"
					)
				}
				MMKV.checkedHandleSet.add(handle)
			}
			MMKV(handle)
		}
	}

	@JvmStatic
	fun putValue(key: String, value: Any?) {
		// Unlisted types, including null, are silently ignored.
		when (value) {
			is String -> {
				defaultStore?.encode(key, value)
			}

			is Float -> {
				defaultStore?.encode(key, value)
			}

			is Boolean -> {
				defaultStore?.encode(key, value)
			}

			is Int -> {
				defaultStore?.encode(key, value)
			}

			is Long -> {
				defaultStore?.encode(key, value)
			}

			is Double -> {
				defaultStore?.encode(key, value)
			}

			is ByteArray -> {
				defaultStore?.encode(key, value)
			}

			is Void -> {

			}
		}
	}

	@JvmStatic
	fun getInt(key: String, default: Int): Int {
		defaultStore?.let {
			return it.decodeInt(key, default)
		} ?: return default
	}
}
