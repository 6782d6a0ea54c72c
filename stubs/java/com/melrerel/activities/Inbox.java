// Stand-in for the Melrerel push SDK's inbox screen (the SDK's core is not in the project and no registry serves
// it): lists the inbox messages kept on the device, newest first; a tap opens the message.
package com.melrerel.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.melrerel.Melrerel;
import com.melrerel.inbox.Message;
import java.util.ArrayList;
import java.util.List;

public class Inbox extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<Message> messages = Melrerel.getInboxMessages() == null ? new ArrayList<Message>() : Melrerel.getInboxMessages();
        List<String> rows = new ArrayList<>();
        for (Message message : messages) {
            rows.add(message.getPostDate() + "  " + message.getLink());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> Melrerel.openMelrerelMessage(messages.get(position)));
        setContentView(list);
    }
}
