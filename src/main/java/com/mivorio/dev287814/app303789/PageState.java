package com.mivorio.dev287814.app303789;

enum PageState {
    NONE
}
