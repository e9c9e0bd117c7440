package lib.common.datasource.database

import androidx.room.Dao

/**
 * Access to the cm_points table. Nothing queries it yet.
 */
@Dao
interface CmPointDao
