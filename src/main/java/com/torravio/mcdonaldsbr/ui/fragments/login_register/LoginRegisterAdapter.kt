package com.torravio.mcdonaldsbr.ui.fragments.login_register

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginFragment
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterFragment

/**
 * Adaptador responsável por montar as abas e os correspondentes
 * fragmentos no ViewPager2
 */
class LoginRegisterAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Both pages are built once per adapter and handed back on every createFragment call, so each
     * tab keeps the same fragment instance.
     */
    private var loginFragment: LoginFragment = LoginFragment()
    private var registerFragment: RegisterFragment = RegisterFragment()

    /**
     * Fixed at two pages: position 0 is login, 1 is register.
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment = getTabFragment(position)

    /**
     * Recuperar a instância do fragmento da aba pela [position]
     */
    fun getTabFragment(position: Int): Fragment {
        // Positions outside 0..1 get a new empty Fragment rather than an exception.
        return when (position) {
            0 -> loginFragment
            1 -> registerFragment
            else -> Fragment()
        }
    }
}
