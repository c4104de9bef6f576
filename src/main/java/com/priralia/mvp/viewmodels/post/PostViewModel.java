/*
 * Carries a post being created or edited between screens by writing its fields into an Android
 * Parcel and reading them back. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same encodings. Strings go in directly and the category by its enum
 * name. The two DateTimes go in as Serializable and the Location as a Parcelable. The image list
 * sits behind a presence flag, and the Business and the address list travel as Gson JSON strings.
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.priralia.mvp.viewmodels.post;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.response.details.deal.Business;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A post being created or edited (passed between screens as a Parcelable).
 */
public class PostViewModel implements ViewModel, Parcelable {

    /**
     * One shared Gson instance, used both to write the business and the locations as JSON and to
     * read them back.
     */
    private static final Gson GSON = new Gson();

    private String id;
    private String uniqueId;
    private String title;
    private String description;
    private String reward;
    private PinViewModel.Category category;
    private DateTime start;
    private DateTime end;
    private Location location;
    private List<String> images;
    private Business business;
    private List<AddressViewModel> locations;

    public PostViewModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any reordering or added
     * field on one side must be mirrored on the other, or later reads pick up the wrong values.
     */
    protected PostViewModel(Parcel in) {
        id = in.readString();
        uniqueId = in.readString();
        title = in.readString();
        description = in.readString();
        reward = in.readString();
        String categoryName = in.readString();
        // A null name, written for a null category, maps back to null instead of being passed to
        // valueOf. A name that matches no constant makes valueOf throw IllegalArgumentException.
        category = categoryName == null ? null : PinViewModel.Category.valueOf(categoryName);
        start = (DateTime) in.readSerializable();
        end = (DateTime) in.readSerializable();
        location = in.readParcelable(Location.class.getClassLoader());
        // The int written before the list tells a null list from a present one. A 0 leaves images
        // null; a 1 reads the list, which may be empty.
        if (in.readInt() == 1) {
            images = new ArrayList<>();
            in.readStringList(images);
        }
        String businessJson = in.readString();
        business = businessJson == null ? null : GSON.fromJson(businessJson, Business.class);
        String locationsJson = in.readString();
        // The TypeToken carries the generic element type, so Gson builds AddressViewModel entries
        // rather than generic maps.
        locations = locationsJson == null ? null
                : GSON.<List<AddressViewModel>>fromJson(locationsJson, new TypeToken<List<AddressViewModel>>() {
                }.getType());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uniqueId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(reward);
        dest.writeString(category == null ? null : category.name());
        dest.writeSerializable(start);
        dest.writeSerializable(end);
        dest.writeParcelable(location, flags);
        // Writes 0 or 1 ahead of the list because the reader needs to know whether a list follows.
        dest.writeInt(images == null ? 0 : 1);
        if (images != null) {
            dest.writeStringList(images);
        }
        // The Business and the address list are stored as JSON text. A null field writes a null
        // string, which the reader maps back to null.
        dest.writeString(business == null ? null : GSON.toJson(business));
        dest.writeString(locations == null ? null : GSON.toJson(locations));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostViewModel> CREATOR = new Creator<PostViewModel>() {
        @Override
        public PostViewModel createFromParcel(Parcel in) {
            return new PostViewModel(in);
        }

        @Override
        public PostViewModel[] newArray(int size) {
            return new PostViewModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public PinViewModel.Category getCategory() {
        return category;
    }

    public void setCategory(PinViewModel.Category category) {
        this.category = category;
    }

    public DateTime getStart() {
        return start;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public DateTime getEnd() {
        return end;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public List<AddressViewModel> getLocations() {
        return locations;
    }

    public void setLocations(List<AddressViewModel> locations) {
        this.locations = locations;
    }
}
