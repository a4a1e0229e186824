/*
 * A SQLiteOpenHelper subclass that works with a database file bundled in the assets. The first
 * query opens the file read-only, copying it from the assets first if it does not exist.
 * createDatabase closes any open handle, then overwrites the file. onCreate and onUpgrade do
 * nothing, so the helper's version number drives no schema changes. DB_PATH is a companion var
 * that every constructor sets, and all instances share it.
 */
package database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.IOException

/**
 * The bundled vivah.db (rasi_star, porutham, moogurtham_table, birth_deitail). createDatabase()
 * copies it from the assets over the one in DB_PATH; the caller runs it once per version code.
 */
class DatabaseHelper(private val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
    var database: SQLiteDatabase? = null

    init {
        DB_PATH = context.getDatabasePath(DB_NAME).parent!! + "/"
    }

    @Throws(IOException::class)
    fun createDatabase() {
        close()
        File(DB_PATH).mkdirs()
        // Replaces any existing file with the asset copy.
        context.assets.open(DB_NAME).use { input -> File(DB_PATH + DB_NAME).outputStream().use { input.copyTo(it) } }
    }

    fun query(sql: String, vararg args: String): Cursor? {
        if (database?.isOpen != true) {
            if (!File(DB_PATH + DB_NAME).exists()) createDatabase()
            database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY)
        }
        // args bind to ? placeholders. rawQuery and runQuery pass none.
        return database!!.rawQuery(sql, args)
    }

    fun rawQuery(sql: String): Cursor? = query(sql)

    fun runQuery(sql: String): Cursor? = query(sql)

    @Synchronized
    override fun close() {
        database?.close()
        super.close()
    }

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DB_NAME = "vivah.db"
        var DB_PATH = ""
    }
}
