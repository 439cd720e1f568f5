/*
 * Lists each message's address, formatted date and body through BackupActivity.
 */
package com.peldatec.calllogmonitor;

import android.provider.Telephony.Sms;

/**
 * The SMS screen: each message's address, date and body, backed up to Callmanager/sms.
 */
public class SMSbackup extends BackupActivity {
    public SMSbackup() {
        super(R.layout.activity_s_m_sbackup, Sms.CONTENT_URI, "sms", Sms.ADDRESS, Sms.DATE, Sms.BODY);
    }
}
