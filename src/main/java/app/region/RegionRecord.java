package app.region;

public class RegionRecord {
    public int code;

    public String message;
    public String tag;
    /**
     * Null message becomes an empty string and null tag becomes the class's simple name, so
     * neither field is ever null.
     */
    public RegionRecord(int code, String message, String tag) {
        this.code = code;
        this.message = message;
        this.tag = tag;
        if (this.message == null) {
            this.message = "";
        }
        if (this.tag == null) {
            this.tag = RegionRecord.class.getSimpleName();
        }
    }
}
