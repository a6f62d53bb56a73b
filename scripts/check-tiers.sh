#!/bin/bash
# Compiles what is still out of the build (or the source roots given) against the build's class path and lists
# javac's errors by file, so that parts of the app tier can be written side by side and checked.
# usage: scripts/check-tiers.sh [source dir or file ...]   (run `mvn -q compile` once first)
# Writes every error to target/check/errors.txt; prints the error count of each file, most first.
# Kotlin classes are not compiled here: errors that name them come from the missing Kotlin step.
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || { echo "run mvn -q compile first" >&2; exit 1; }
out=target/check; rm -rf "$out"; mkdir -p "$out/classes"
roots=("$@"); [ ${#roots[@]} -gt 0 ] || roots=(src/main/java stubs)
# the old copies that stand twice stay out (README)
find "${roots[@]}" -name '*.java' | grep -v -f <(sed -n 's/^[a-z]*: //p' scripts/out-of-build.txt) > "$out/files.txt"
javac -J-Xmx6g -nowarn -XDshould-stop.ifError=FLOW -encoding UTF-8 --release 17 -Xmaxerrs 100000 -proc:full -d "$out/classes" \
  -cp "target/classes:$(cat target/classpath.txt)" -sourcepath "src/main/java:stubs" @"$out/files.txt" > "$out/errors.txt" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$out/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn > "$out/by-file.txt"
cat "$out/by-file.txt"; echo "$(grep -c ': error' "$out/errors.txt") errors in $(wc -l < "$out/by-file.txt") files (target/check/errors.txt)"
