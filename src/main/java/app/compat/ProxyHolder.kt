package app.compat

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.inputmethod.InputContentInfo
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Primary constructor: kind tags what target holds (20 for input content info, 23 for the
 * preferences wrapper, caller-chosen otherwise), and target is overwritten with an editor by every
 * put and remove call.
 */
class ProxyHolder private constructor(val kind: Int, @JvmField var target: Any?) {

	/**
	 * A non-null argument of another type throws ClassCastException here rather than later in
	 * requestPermission.
	 */
	constructor(contentInfo: Any?) : this(20, contentInfo as InputContentInfo?)

	companion object {
		// Volatile makes a holder stored on one thread visible to readers on others; nothing in
		// this class assigns it.
		@JvmField @Volatile var INSTANCE: ProxyHolder? = null
	}

	/**
	 * flag is ignored and target starts null.
	 */
	constructor(kind: Int, flag: Boolean) : this(kind, null as Any?)

	/**
	 * Same as the private primary constructor with the arguments swapped, and reachable from
	 * outside.
	 */
	constructor(target: Any?, kind: Int) : this(kind, target)

	/**
	 * Kind 4 sizes the LinkedHashMap to hold 8 entries without rehashing: 8 / 0.75 + 1 = 11.67,
	 * truncated to 11. Any other kind gets a HashSet.
	 */
	constructor(kind: Int) : this(kind, when (kind) {
		4 -> LinkedHashMap<Any,Any>((8 / 0.75f + 1f).toInt())
		else -> HashSet<Any>()
	}) {
	}

	constructor(context: Context) : this(23, context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)) {
		// The marker file sits in the no-backup directory, so it is absent after a restore even if
		// backed-up preferences come back.
		val file = ContextCompat.getNoBackupFilesDir(context)
		val file1 = File(file, "com.google.android.gms.appid-no-backup")
		if (!file1.exists()) {
			try {
				// createNewFile returns false when the file already exists, so only the first
				// creation checks and clears the preferences.
				if (file1.createNewFile()) {
					var empty: Boolean
					// Locks on this holder, the same monitor the @Synchronized methods use.
					synchronized(this) { empty = (target as SharedPreferences).all.isEmpty() }
					if (!empty) {
						Log.i("FirebaseMessaging", "App restored, clearing state")
						synchronized(this) { (target as SharedPreferences).edit().clear().commit() }
					}
				}
			} catch (e: IOException) {
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
				}
			}
		}
	}

	/**
	 * An absent key counts as on.
	 */
	fun isNotificationOn(context: Context): Boolean {
		val sharedPreferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE)
		return sharedPreferences.getBoolean("notiS_onoff", true)
	}

	fun getInt(context: Context, key: String): Int {
		val sharedPreferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE)
		// An absent key reads as 0.
		return sharedPreferences.getInt(key,0)
	}

	fun getString(context: Context, key: String): String? {
		val sharedPreferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE)
		// An absent key reads as an empty string.
		return sharedPreferences.getString(key, "")
	}

	@Synchronized
	fun putInt(context: Context, key: String, value: Int) {
		val sharedPreferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE)
		// target is replaced by the editor, so whatever this holder wrapped before is gone after
		// this call. commit() writes synchronously. MainActivity's one holder is also written from
		// StartupTask's thread, so the writes are synchronized: else one thread commits the other's editor.
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).putInt(key, value)
		(target as SharedPreferences.Editor).commit()
	}

	@Synchronized
	fun putString(context: Context, key: String, value: String) {
		val sharedPreferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE)
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).putString(key, value)
		(target as SharedPreferences.Editor).commit()
	}

	@Synchronized
	fun remove(activity: Context, key: String) {
		val sharedPreferences = activity.getSharedPreferences("pref",Context.MODE_PRIVATE)
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).remove(key)
		(target as SharedPreferences.Editor).commit()
	}

	/**
	 * Works only while target is an InputContentInfo; after any put or remove replaces target with
	 * an editor, this cast throws.
	 */
	fun requestPermission() { (target as InputContentInfo).requestPermission() }

	fun getPrefString(context: Context, key: String): String? = getString(context, key)
	fun getPrefInt(context: Context, key: String): Int = getInt(context, key)
	/**
	 * A null value is stored as an empty string, so a later read cannot tell the two apart.
	 */
	fun putPrefString(context: Context, key: String, value: String?) = putString(context, key, value ?: "")
	fun putPrefInt(context: Context, key: String, value: Int) = putInt(context, key, value)
	fun removePref(context: Context, key: String) = remove(context, key)
}
