/*
 * Holds the main screen's balance and title as LiveData in an AndroidViewModel, so they survive
 * configuration changes; MainActivity replaces balance with a fresh instance each time it is
 * created.
 */
package guide.makemoney.scratchcash;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

public class MainViewModel extends AndroidViewModel {
    public MutableLiveData<Long> balance;

    public MutableLiveData<String> title;

    public MainViewModel(@NonNull Application application) {
        super(application);
        this.balance = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
    }
}
