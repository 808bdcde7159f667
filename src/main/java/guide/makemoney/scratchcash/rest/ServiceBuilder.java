package guide.makemoney.scratchcash.rest;

import guide.makemoney.scratchcash.model.App;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ServiceBuilder {
    /** The app-link server: this machine, where the stand-in in stubs/ listens. */
    public static final String BASE_URL = "http://localhost:8089/";

    private static AppLinkService service;

    public interface AppLinkService {
        /** The offered apps, less the one with the given package. */
        @GET("applink")
        Call<List<App>> getAppLink(@Query("package") String packageName);
    }

    public static AppLinkService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppLinkService.class);
        }
        return service;
    }
}
