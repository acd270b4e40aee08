package com.albelio.thorwallshd;

import android.os.Bundle;
import android.view.Menu;

import com.a.a.b.g_2;

public abstract class BaseActivity extends android.support.v7.a.ag
{
    protected g_2 imageLoader;
    
    public BaseActivity() {
        super();
        this.imageLoader = g_2.a();
    }
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Every subclass gets this layout unless it calls setContentView again after
        // super.onCreate.
        this.setContentView(2130968658);
    }
    
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }
}
