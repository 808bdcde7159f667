package guide.makemoney.scratchcash.model;

/**
 * An app offered in the offer list, as the app-link server sends it.
 */
public class App {
    private String name;
    private String avatarUrl;
    private String appPackage;

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
