/*
 * Holds one video record filled from the current row of a media Cursor; reuse copies five columns
 * into the public fields, while thumbPath is only set through setThumbPath and stays null until
 * then.
 */
package rwj.cn.rwj_mall.bean;

import android.database.Cursor;

import java.io.Serializable;

public class VideoBean implements Serializable {
    public long duration;
    public int id;
    public String name;
    public String path;
    public long size;
    public String thumbPath;

    /**
     * Reads whatever row the cursor is on, so the caller must move it first; one instance can be
     * refilled for each row.
     */
    public void reuse(Cursor cursor) {
        this.duration = cursor.getLong(cursor.getColumnIndex("duration"));
        this.id = cursor.getInt(cursor.getColumnIndex("_id"));
        this.name = cursor.getString(cursor.getColumnIndex("_display_name"));
        this.path = cursor.getString(cursor.getColumnIndex("_data"));
        this.size = cursor.getLong(cursor.getColumnIndex("_size"));
    }

    public void setThumbPath(String path) {
        this.thumbPath = path;
    }
}
