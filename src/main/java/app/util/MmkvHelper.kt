package app.util

import com.tencent.mmkv.MMKV

/**
 * 缓存辅助类
 */
object MmkvHelper {

	// 打开默认的单进程 MMKV 实例
	var defaultStore: MMKV? = run {
		// Fails at first use of MmkvHelper unless MMKV.e is already set.
		if (MMKV.e == null) {
			throw IllegalStateException("You should Call MMKV.initialize() first.")
		}
		val handle = MMKV.getDefaultMMKV(1, null)
		// A zero handle leaves defaultStore null: puts do nothing and getInt returns the default.
		if (handle == 0L) {
			null
		} else {
			// The process mode is checked once per handle; later opens find it in MMKV.d.
			if (!MMKV.d.contains(handle)) {
				if (!MMKV.checkProcessMode(handle)) {
					throw IllegalArgumentException(
						"Opening a multi-process MMKV instance [" + "DefaultMMKV" + "] with SINGLE_PROCESS_MODE!"
					)
				}
				MMKV.d.add(handle)
			}
			MMKV(handle)
		}
	}

	@JvmStatic
	fun putValue(key: String, value: Any?) {
		// Unlisted types, including null, are silently ignored.
		when (value) {
			is String -> {
				defaultStore?.b(key, value)
			}

			is Float -> {
				defaultStore?.a(key, value)
			}

			is Boolean -> {
				defaultStore?.a(key, value)
			}

			is Int -> {
				defaultStore?.b(key, value)
			}

			is Long -> {
				defaultStore?.a(key, value)
			}

			is Double -> {
				defaultStore?.a(key, value)
			}

			is ByteArray -> {
				defaultStore?.a(key,value)
			}

			is Void -> {

			}
		}
	}

	@JvmStatic
	fun getInt(key: String, default: Int): Int {
		defaultStore?.let {
			return it.a(key, default)
		} ?: return default
	}
}
