/*
 * Collects the emails or phone numbers of a list of players, in list order, through one shared
 * loop that takes the field getter as a function. The has-methods only test whether that collected
 * list is empty.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.text.TextUtils;

import com.google.common.base.Function;
import com.ixvelor.sdk.model.local.entities.java.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone numbers and emails of players; a player without one is left out.
 */
public final class PlayerContactExtractor {

    public static boolean hasEmail(List<Player> players) {
        return !getEmails(players).isEmpty();
    }

    public static boolean hasPhoneNumber(List<Player> players) {
        return !getPhoneNumbers(players).isEmpty();
    }

    public static List<String> getEmails(List<Player> players) {
        return contacts(players, Player::getEmail);
    }

    public static List<String> getPhoneNumbers(List<Player> players) {
        return contacts(players, Player::getPhoneNumber);
    }

    private static List<String> contacts(List<Player> players, Function<Player, String> contact) {
        List<String> contacts = new ArrayList<>();
        for (Player player : players) {
            // TextUtils.isEmpty treats null and an empty string alike, so players with either are
            // skipped, while equal values from two players both stay, e.g. two players sharing one
            // email give two entries.
            if (!TextUtils.isEmpty(contact.apply(player))) {
                contacts.add(contact.apply(player));
            }
        }
        return contacts;
    }
}
