/*
 * Mutable holder of one parsed weather reading, kept as plain strings. Setters overwrite a field
 * and getters read it back with no conversion, check or copy, so null or empty text stays as
 * given. A getter called before its setter returns null. The first group of setters takes a feed
 * attribute name plus the value, the later group takes only the value, and either way only the
 * value is stored. Four fields (region, temprature, temp, weather) have setters but no getter
 * here.
 */
package endv.wa;

import android.content.Context;

/**
 * Holds the values parsed from the weather feed. Each setter keeps the value it is given; the
 * name argument is the feed attribute it came from. A getter returns what its setter last stored.
 */
public class CurrentCondition {

    /**
     * Every field is text, numbers included, so temperatures, speeds and coordinates reach the
     * reader exactly as the feed wrote them, and nothing here parses them.
     */
    private String location, country, region, temprature, temp, weather, condition, code, day, date,
            low, high, cond, humidity, vis, pressure, sunrise, sunset, dis, unitp, speedu, speed,
            latitude, longitude;

    /** The screen that parses the feed creates it; holding values needs nothing from it. */
    public CurrentCondition(Context context) {
    }

    public void setLocation(String name, String value) {
        // The name argument is discarded, and a second call replaces the earlier value rather than
        // keeping both.
        location = value;
    }

    public String getLocation() {
        return location;
    }

    public void setCountry(String name, String value) {
        country = value;
    }

    public String getCountry() {
        return country;
    }

    public void setRegion(String name, String value) {
        region = value;
    }

    /**
     * Like setRegion, setTemp and setWeather, this stores a value that no method of this class
     * returns.
     */
    public void setTemprature(String name, String value) {
        temprature = value;
    }

    public void setTemp(String name, String value) {
        temp = value;
    }

    public void setWeather(String name, String value) {
        weather = value;
    }

    public void setCondition(String name, String value) {
        condition = value;
    }

    public String getCondition() {
        return condition;
    }

    public void setCode(String name, String value) {
        code = value;
    }

    public String getCode() {
        return code;
    }

    public void setDay(String name, String value) {
        day = value;
    }

    public String getDay() {
        return day;
    }

    public void setDate(String name, String value) {
        date = value;
    }

    public String getDate() {
        return date;
    }

    public void setLow(String name, String value) {
        low = value;
    }

    public String getLow() {
        return low;
    }

    public void setHigh(String name, String value) {
        high = value;
    }

    public String getHigh() {
        return high;
    }

    public void setCond(String name, String value) {
        cond = value;
    }

    public String getCond() {
        return cond;
    }

    public void setHumidity(String name, String value) {
        humidity = value;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setVis(String name, String value) {
        vis = value;
    }

    public String getVis() {
        return vis;
    }

    public void setPressure(String name, String value) {
        pressure = value;
    }

    public String getPressure() {
        return pressure;
    }

    public void setSunrise(String name, String value) {
        sunrise = value;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunset(String name, String value) {
        sunset = value;
    }

    public String getSunset() {
        return sunset;
    }

    /**
     * From here on each setter takes only the value, so callers pass no attribute name.
     */
    public void setDis(String value) {
        dis = value;
    }

    public String getDis() {
        return dis;
    }

    public void setUnitp(String value) {
        unitp = value;
    }

    public String getUnitp() {
        return unitp;
    }

    public void setSpeedu(String value) {
        speedu = value;
    }

    public String getSpeedu() {
        return speedu;
    }

    public void setSpeed(String value) {
        speed = value;
    }

    public String getSpeed() {
        return speed;
    }

    public void setLatitude(String value) {
        latitude = value;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String value) {
        longitude = value;
    }

    public String getLongitude() {
        return longitude;
    }
}
