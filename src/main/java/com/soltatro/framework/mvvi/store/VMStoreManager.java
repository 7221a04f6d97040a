/*
 * Shares ViewModels between lifecycle owners that use the same string key. obtainViewModel finds
 * or creates the keyed store, registers the caller's owner on it, and then has a ViewModelProvider
 * over that store return the model. Each store tracks its owners and clears itself once all of
 * them are destroyed.
 */
package com.soltatro.framework.mvvi.store;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VMStoreManager {

    /**
     * The field is volatile so that getInstance's double-checked locking publishes a fully built
     * object to threads that skip the lock.
     */
    private static volatile VMStoreManager instance;

    public static VMStoreManager getInstance() {
        if (instance == null) {
            synchronized (VMStoreManager.class) {
                if (instance == null) {
                    instance = new VMStoreManager();
                }
            }
        }
        return instance;
    }

    private VMStoreManager() {

    }

    /**
     * Each key maps to one store, and entries are removed from the lifecycle callbacks.
     */
    private final Map<String, VMStore> viewModelStores = new ConcurrentHashMap<>();

    public <T extends ViewModel> T obtainViewModel(String key, LifecycleOwner owner, Class<T> modelClass) {
        VMStore store = viewModelStores.get(key);
        if (store == null) {
            store = new VMStore();
            viewModelStores.put(key, store);
        }
        // Registering the owner first ties the model's lifetime to this owner as well; a repeat
        // call with the same owner adds no second observer.
        store.observeOwner(owner);
        return new ViewModelProvider(store).get(modelClass);
    }

    public <T extends ViewModel> T peekViewModel(String key, Class<T> modelClass) {
        VMStore store = viewModelStores.get(key);
        if (store != null) {
            // The result is null only when the key has no store; otherwise ViewModelProvider.get
            // creates the model in that store if it is absent.
            return new ViewModelProvider(store).get(modelClass);
        }
        return null;
    }

    private class VMStore implements ViewModelStoreOwner {
        private ViewModelStore viewModelStore = null;
        private final List<LifecycleOwner> owners = new CopyOnWriteArrayList<>();

        // Clears the store once the last observed owner is destroyed
        private void observeOwner(LifecycleOwner owner) {
            if (!owners.contains(owner)) {
                owners.add(owner);
                owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Dropping the destroyed owner makes the emptiness check below count
                            // only owners that are still alive.
                            owner.getLifecycle().removeObserver(this);
                            owners.remove(owner);
                            if (owners.isEmpty()) {
                                // The store does not hold its own key, so the map is searched by
                                // identity; clear() calls onCleared on every ViewModel in the
                                // store.
                                Set<Map.Entry<String, VMStore>> set = viewModelStores.entrySet();
                                for (Map.Entry<String, VMStore> entry : set) {
                                    if (entry.getValue() == VMStore.this) {
                                        viewModelStores.remove(entry.getKey());
                                        viewModelStore.clear();
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public ViewModelStore getViewModelStore() {
            // The store is created on first use by a ViewModelProvider.
            if (viewModelStore == null) {
                viewModelStore = new ViewModelStore();
            }
            return viewModelStore;
        }

    }

}
