/*
 * Holds one training round's score (question count, correct count and start time) and carries it
 * between activities as a Parcelable.
 */
package com.welvatix.android.braingame.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The score of one training round.
 */
public class GameResult implements Parcelable {
    /**
     * TrainTest sets correct to 8 and total to 10 and expects the result screen to read 8/10.
     */
    public int total;
    public int correct;
    public long startTime;

    public GameResult() {
    }

    /**
     * The two ints are read first and then the long, in write order. A mismatch would shift every
     * field.
     */
    protected GameResult(Parcel in) {
        total = in.readInt();
        correct = in.readInt();
        startTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(correct);
        dest.writeLong(startTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameResult> CREATOR = new Creator<GameResult>() {
        @Override
        public GameResult createFromParcel(Parcel in) {
            return new GameResult(in);
        }

        @Override
        public GameResult[] newArray(int size) {
            return new GameResult[size];
        }
    };
}
