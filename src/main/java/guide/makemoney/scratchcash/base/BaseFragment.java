package guide.makemoney.scratchcash.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout that the subclass names, binds its views and calls afterView; destroyView
 * runs before the views are unbound.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        afterView();
        return view;
    }

    @Override
    public void onDestroyView() {
        destroyView();
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayout();

    public abstract void afterView();

    public abstract void destroyView();
}
