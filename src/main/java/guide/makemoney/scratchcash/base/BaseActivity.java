package guide.makemoney.scratchcash.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout that the subclass names, binds its views, then hands over to afterView.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        afterView(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void afterView(Bundle savedInstanceState);
}
