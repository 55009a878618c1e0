/*
 * Room database that exposes the likes DAO through one process-wide instance. getInstance builds
 * it lazily with double-checked locking on the volatile field, using the application context, and
 * allows queries on the main thread.
 */
package com.alvimex.status.suvichar.DB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.LikeDao;

abstract public class Database extends RoomDatabase {

    public abstract LikeDao getLikeDao();

    public static volatile Database instance;

    public static Database getInstance(Context context) {
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "Gujarati_Status.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

}
