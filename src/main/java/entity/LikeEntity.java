package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One liked status, a row of the Likes table.
 */
@Entity(tableName = "Likes")
public class LikeEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "user_name")
    public String userName;
    @ColumnInfo(name = "status")
    public String status;
    @ColumnInfo(name = "cat_name")
    public String catName;
    @ColumnInfo(name = "cat_id")
    public String catId;

    public LikeEntity(String userName, String status, String catName, String catId) {
        this.userName = userName;
        this.status = status;
        this.catName = catName;
        this.catId = catId;
    }
}
