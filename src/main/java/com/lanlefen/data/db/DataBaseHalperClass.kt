/*
 * Stores device and user id pairs in one SQLite table and reads one user id back. The helper
 * creates the table on first open, and on a version change it drops the table and builds it again,
 * so stored rows are lost. InsertTodoDetails writes one row per call. GetAllTodoDetails scans
 * every row and returns the userId of the final row the cursor gives.
 */
package com.lanlefen.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DataBaseHalperClass(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "SQLiteDemoDb"
        private val LOG = "DatabaseHelper"
        private val TABLE_TODO = "devices"
        private val KEY_ID = "deviceId"
        private val USER_ID = "userId"
    }

    var CREATE_TABLE_TODO = "CREATE TABLE "+TABLE_TODO+"("+KEY_ID+" text,"+ USER_ID+" text)"


    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_TODO)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Dropping first means onCreate always meets an absent table, but stored rows are
            // discarded.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_TODO")
        onCreate(db)
    }

    fun InsertTodoDetails(todo: String?,userId:String?) : Boolean{
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_ID, todo)
        values.put(USER_ID, userId)
        db.insert(TABLE_TODO, null, values)
        db.close()
        return true;
    }

    // Returns the userId of the last stored row, or null when the table is empty
    fun GetAllTodoDetails(): String? {
        var dbHandler = this.readableDatabase
        var todo: String? = null
        var cursor = dbHandler.rawQuery("SELECT * FROM $TABLE_TODO", null)
        if (cursor.moveToFirst()) {
            do {
                // Overwritten on each pass, so only the final row's value survives the loop.
                todo = cursor?.getString(cursor.getColumnIndex(USER_ID))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return todo
    }
}
