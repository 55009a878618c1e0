package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import entity.LikeEntity;

import java.util.List;

/**
 * Reads and writes the liked statuses in the Likes table.
 */
@Dao
public interface LikeDao {
    @Query("SELECT * FROM Likes")
    List<LikeEntity> getAll();

    @Insert
    void insert(LikeEntity like);

    @Delete
    void delete(LikeEntity like);
}
