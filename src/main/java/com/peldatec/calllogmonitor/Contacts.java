/*
 * Lists phone-number rows, name first, so a contact with two numbers appears on two lines.
 */
package com.peldatec.calllogmonitor;

import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * The contacts screen: each contact's name and number, backed up to Callmanager/contacts.
 */
public class Contacts extends BackupActivity {
    public Contacts() {
        super(R.layout.activity_contacts, Phone.CONTENT_URI, "contacts", Phone.DISPLAY_NAME, Phone.NUMBER);
    }
}
