/*
 * Hosts the navigation graph's fragment and ties the bottom navigation view to its NavController,
 * so choosing an item navigates to the matching destination.
 */
package com.calvanor.kaixuan.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.databinding.ActivityMainBinding

/**
 * The work-order tab and the mine tab, switched by the bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.navView, navHostFragment.navController)
    }
}
