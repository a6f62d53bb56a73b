#!/bin/bash
# Builds the stand-in for the native renderer (stubs/native/graphics.c) into target/native/libgraphics.so,
# for System.loadLibrary("graphics") through -Djava.library.path=target/native.
# usage: build-native.sh [target dir]   (JAVA_HOME, or the JDK of the javac on PATH, gives the JNI headers)
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}/native
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -std=gnu2x -shared -fPIC -O1 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$out/libgraphics.so" stubs/native/graphics.c
