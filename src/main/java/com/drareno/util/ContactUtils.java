/*
 * Normalizes contact input and builds an SMS compose intent for several recipients, with a check
 * for telephony hardware before offering SMS.
 */
package com.drareno.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.List;

public class ContactUtils {
    public static String trimPhoneNumber(String rawPhoneNumber) {
        return PhoneNumberUtils.normalizeNumber(rawPhoneNumber);
    }

    public static String trimEmail(String rawEmail) {
        // A null input throws NullPointerException; lowercasing follows the device's default
        // locale.
        return rawEmail.trim().toLowerCase();
    }

    public static Intent getSendSMSIntent(List<String> phoneNumbers, String smsBody) {
        // Recipients are joined with semicolons into one smsto URI, so ["555", "777"] becomes
        // smsto:555;777, and an empty list gives smsto: with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + TextUtils.join(";", phoneNumbers)));
        intent.putExtra("sms_body", smsBody);
        return intent;
    }

    public static boolean doesDeviceSupportSMS(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
