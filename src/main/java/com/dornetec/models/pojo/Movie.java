/*
 * Carries one film between screens by flattening its eight fields into a Parcel and rebuilding
 * them from it. The parcel constructor and writeToParcel must stay in step field by field, since a
 * Parcel holds no field names, only values in write order.
 */
package com.dornetec.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A film now showing. Parcelable, as it is handed to the movie screen in an Intent; ids is what
 * the showtimes request takes for it.
 */
public class Movie implements Parcelable {
    private String ids;
    private String name;
    /**
     * Out of 10.
     */
    private float score;
    private String summary;
    private String image;
    private String type;
    private String duration;
    private String date;

    /**
     * Reads in exactly the order writeToParcel writes. Adding, dropping or moving a field on one
     * side only shifts every later read onto the wrong value.
     */
    protected Movie(Parcel in) {
        ids = in.readString();
        name = in.readString();
        score = in.readFloat();
        summary = in.readString();
        image = in.readString();
        type = in.readString();
        duration = in.readString();
        date = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild a Movie from a Parcel, so unparcelling
     * fails without it.
     */
    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            return new Movie(in);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ids);
        dest.writeString(name);
        // score is the only float, so the constructor's readFloat must also stay third.
        dest.writeFloat(score);
        dest.writeString(summary);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(duration);
        dest.writeString(date);
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }
}
