/*
 * A Room database with the single servers table and its access object, which reads every row,
 * inserts or replaces one, or deletes all.
 */
package com.veltenix.vpn.dbs

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.veltenix.vpn.model.Servers

@Database(entities = [Servers::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun serversDao(): ServersDao
}

@Dao
interface ServersDao {
    @Query("SELECT * FROM servers")
    fun getServers(): List<Servers>

    /**
     * A row whose id already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServers(server: Servers)

    @Query("DELETE FROM servers")
    fun deleteAll()
}
