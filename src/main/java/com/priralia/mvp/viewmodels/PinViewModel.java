/*
 * Mutable bean for one map pin, plus a Category enum that maps pin kinds to server post types and
 * decides filter membership. Besides the displayed fields, it carries a distance that defaults to
 * -1 and a nearby list that links the pins of one cluster.
 */
package com.priralia.mvp.viewmodels;

import android.location.Location;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

/**
 * A pin on the map: a deal, a lost or found item, or a user.
 */
public class PinViewModel implements ViewModel {

    public enum Category {
        /**
         * Five constants. DEAL and DEAL_PROMO share one server value, and so do LOST and FOUND.
         */
        USER, DEAL, DEAL_PROMO, LOST, FOUND;

        /**
         * The post type the server knows the category by.
         */
        public static String value(Category category) {
            // A null category throws NullPointerException at this switch. USER falls to default
            // and gives "user"; for example, value(DEAL_PROMO) gives "deal" and value(FOUND) gives
            // "lostfound".
            switch (category) {
                case DEAL:
                case DEAL_PROMO:
                    return "deal";
                case LOST:
                case FOUND:
                    return "lostfound";
                default:
                    return "user";
            }
        }

        /**
         * Whether a list filtered by this category keeps a post of the given one: Deals keeps the running deals too.
         */
        public boolean includes(Category category) {
            // && binds tighter than ||, so this reads category == this || (this == DEAL &&
            // category == DEAL_PROMO). DEAL.includes(DEAL_PROMO) is true, but
            // DEAL_PROMO.includes(DEAL) and LOST.includes(FOUND) are false. A null argument gives
            // false.
            return category == this || this == DEAL && category == DEAL_PROMO;
        }
    }

    private String id;
    private String name;
    private String description;
    private String image;
    private Location location;
    private Category category;
    /**
     * startTime and expiredTime are kept as Strings; this class neither parses nor compares them.
     */
    private String startTime;
    private String expiredTime;
    private String postedBy;
    private String businessName;
    private String userName;
    /**
     * active is written by setVisible, since there is no setActive, and read by isActive; it
     * starts false.
     */
    private boolean active;
    /**
     * businessUser has two setters, setBusinessUser and setBusiness, and both write this same
     * field.
     */
    private boolean businessUser;
    /**
     * getDistance returns -1 until setDistance is called, so an unset distance can be told apart
     * from a real 0.
     */
    private float distance = -1f;
    private String distanceUnits;
    private String locationName;
    // not serialised: the pins of a cluster list each other (and themselves)
    private transient List<PinViewModel> nearby;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.active = visible;
    }

    public boolean isBusinessUser() {
        return businessUser;
    }

    public void setBusinessUser(boolean businessUser) {
        this.businessUser = businessUser;
    }

    public void setBusiness(boolean business) {
        this.businessUser = business;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDistanceUnits() {
        return distanceUnits;
    }

    public void setDistanceUnits(String distanceUnits) {
        this.distanceUnits = distanceUnits;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public List<PinViewModel> getNearby() {
        return nearby;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getNearby.
     */
    public void setNearby(List<PinViewModel> nearby) {
        this.nearby = nearby;
    }

    public boolean hasNearby() {
        // Null and empty both count as having no neighbours. Callers can test this instead of
        // null-checking getNearby and then checking its size.
        return nearby != null && !nearby.isEmpty();
    }
}
