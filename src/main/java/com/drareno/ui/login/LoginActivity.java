package com.drareno.ui.login;

import android.os.Bundle;

import com.drareno.R;
import com.drareno.ui.MvpActivity;

/**
 * Hosts the sign-in fragment, which sets result code 1 and finishes this activity on success.
 */
public class LoginActivity extends MvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is placed into root_container, so this layout must contain a view with that
        // id.
        setContentView(R.layout.activity_single_fragment);

        // On recreation the fragment manager restores the existing fragment under the same tag,
        // which is also the key of its retained presenter.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, new LoginViewImpl(), LoginViewImpl.TAG)
                    .commit();
        }
    }
}
