package com.torritia.common.utils;

import androidx.core.content.FileProvider;

/**
 * 声明自己的fileProvider，对应清单里的provider
 *
 */
public class TakePhotoFileProvider extends FileProvider {
}
