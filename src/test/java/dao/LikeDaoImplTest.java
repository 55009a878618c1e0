/*
 * Runs LikeDao against the app's actual database schema under Robolectric. The test expects getAll
 * to return rows in insert order with ids 1, 2, 3, and null columns to stay null. It also checks
 * that delete matches a row by id rather than by its text, and that ids keep rising after the last
 * row is deleted.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvimex.status.suvichar.DB.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import entity.LikeEntity;

/** LikeDaoImpl on the Likes table of Database_Impl. */
@RunWith(RobolectricTestRunner.class)
public class LikeDaoImplTest {
    LikeDao dao;

    @Before
    public void setUp() {
        // Reset so that getInstance cannot hand back an instance kept from an earlier test, whose
        // rows would shift the expected ids.
        Database.instance = null;
        dao = Database.getInstance(RuntimeEnvironment.getApplication()).getLikeDao();
    }

    @Test
    public void insertReadDeleteOnTheRealSchema() {
        dao.insert(new LikeEntity("Ravi", "Same text", "Life", "6"));
        // Same status as the first row but null elsewhere, so a duplicate text and null columns
        // must both be accepted.
        dao.insert(new LikeEntity(null, "Same text", null, null));
        dao.insert(new LikeEntity("Meera", "Other text", "Love", "4"));

        List<LikeEntity> all = dao.getAll();
        assertEquals(3, all.size());
        assertEquals(List.of(1, 2, 3), List.of(all.get(0).id, all.get(1).id, all.get(2).id));
        LikeEntity first = all.get(0);
        assertEquals(List.of("Ravi", "Same text", "Life", "6"), List.of(first.userName, first.status, first.catName, first.catId));
        assertNull(all.get(1).catId);

        // delete goes by id: the row with the same text stays
        dao.delete(first);
        all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals(2, all.get(0).id);
        assertEquals("Same text", all.get(0).status);
        // autoincrement: a new row never takes the id of a deleted last row
        dao.delete(all.get(1));
        dao.insert(new LikeEntity("", "New", "", ""));
        // Worked case: rows 1 and 3 are gone and row 2 remains, so the new row gets id 4, not 3,
        // and comes second.
        assertEquals(4, dao.getAll().get(1).id);
    }
}
