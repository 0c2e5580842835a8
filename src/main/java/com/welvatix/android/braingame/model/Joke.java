/*
 * A joke's title and body, which the result screen passes to the joke detail screen inside an
 * Intent as a Parcelable.
 */
package com.welvatix.android.braingame.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Joke implements Parcelable {
    public String title;
    public String content;

    /**
     * Neither argument is checked. A null survives the parcel round trip, because writeString and
     * readString carry null.
     */
    public Joke(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * title is read before content, as writeToParcel writes them, so the two methods must change
     * together.
     */
    protected Joke(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Joke> CREATOR = new Creator<Joke>() {
        @Override
        public Joke createFromParcel(Parcel in) {
            return new Joke(in);
        }

        @Override
        public Joke[] newArray(int size) {
            return new Joke[size];
        }
    };
}
