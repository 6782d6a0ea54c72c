// Stand-in for the Melrerel push SDK's inbox message (the SDK's core is not in the project and no registry serves
// it): the table of inbox messages that the SDK's code reads and updates through ORMLite.
package com.melrerel.inbox;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.Date;

@DatabaseTable(tableName = "messages")
public class Message {
    @DatabaseField(columnName = "_id", id = true)
    private long id;
    @DatabaseField
    private String link;
    @DatabaseField
    private Date postDate;
    @DatabaseField
    private boolean read;
    @DatabaseField
    private boolean deleted;

    public Message() {
    }

    public Message(long id, String link, Date postDate) {
        this.id = id;
        this.link = link;
        this.postDate = postDate;
    }

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Date getPostDate() {
        return postDate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
