package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * An item of the catalogue. It travels in Intents and Bundles as its JSON; each subclass that
 * travels has its own CREATOR, so it is read back as that subclass.
 */
public class BaseModel implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toJson(this) uses the runtime class, so a subclass's fields are written too. Reading
        // them back needs that subclass's CREATOR.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected static <T extends BaseModel> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                // Fields absent from the JSON keep Gson's defaults.
                return new Gson().fromJson(in.readString(), type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Array.newInstance builds a real array of the subclass, so the cast holds.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
