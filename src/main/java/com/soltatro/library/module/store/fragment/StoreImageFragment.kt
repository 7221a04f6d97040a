/*
 * Shows a store's logo and shop front picture. newInstance copies the two image URLs out of the
 * store bean into the arguments. initViews then hands each URL to PhotoLoader together with its
 * image view.
 */
package com.soltatro.library.module.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltatro.framework.network.bean.eshop.StoreHomeInfoBean
import com.soltatro.library.databinding.FragmentStoreImageBinding
import com.photolibrary.util.PhotoLoader
import app.ui.base.BaseFragment

/**
 * The image tab of a store's home (MerchantHomeActivity): the store's logo and shop front picture
 * from the store information the home loaded.
 */
class StoreImageFragment : BaseFragment<FragmentStoreImageBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(storeId: String?, storeInfo: StoreHomeInfoBean?): StoreImageFragment {
            return StoreImageFragment().apply {
                arguments = Bundle().apply {
                    putString("storeId", storeId)
                    putString("logo", storeInfo?.storeLogo?.objectUrl)
                    putString("background", storeInfo?.homeBackground?.objectUrl)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentStoreImageBinding =
        FragmentStoreImageBinding.inflate(inflater, container, false)

    override fun initViews() {
        PhotoLoader.load(activity, arguments?.getString("logo"), binding.storeLogo)
        PhotoLoader.load(activity, arguments?.getString("background"), binding.storeBackground)
    }
}
