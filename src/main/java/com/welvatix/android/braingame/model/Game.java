/*
 * Carries one riddle between screens as a Parcelable. The parcel constructor reads uniqueKey,
 * subject and answer in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances from that stream.
 */
package com.welvatix.android.braingame.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One riddle, as SourceHelper reads it from a line "uniqueKey-----subject-----answer".
 */
public class Game implements Parcelable {
    public String uniqueKey;
    public String subject;
    public String answer;

    public Game() {
    }

    /**
     * The reads must match writeToParcel field for field. A new field has to go in at the same
     * place in both, or every later field is shifted.
     */
    protected Game(Parcel in) {
        uniqueKey = in.readString();
        subject = in.readString();
        answer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueKey);
        dest.writeString(subject);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Intents and Bundles rebuild a Game through this public static CREATOR field, which
     * Parcelable requires.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };
}
