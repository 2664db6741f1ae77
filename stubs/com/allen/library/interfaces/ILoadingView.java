// Stand-in for the RxHttpUtils library's loading-view interface.
package com.allen.library.interfaces;

public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
