package com.sigmob.windad;

public class WindAdError {
}
