#!/bin/bash
# Compiles every .kt file of src/main/java and stubs/ (kotlinc reads the .java files for their symbols) and lists
# the errors by file. Run `mvn -q compile` once first. Errors: target/check-kotlin.txt.
cd "$(dirname "$0")/.."
mvn -B -o org.jetbrains.kotlin:kotlin-maven-plugin:2.2.21:compile@compile > target/check-kotlin.log 2>&1
grep -E '^\[ERROR\] file' target/check-kotlin.log | sort -u > target/check-kotlin.txt
sed -E 's/^\[ERROR\] file:\/\/[^ ]*src\/main\/java\///; s/:[0-9]+:[0-9]+.*//' target/check-kotlin.txt | sort | uniq -c | sort -rn
echo "$(wc -l < target/check-kotlin.txt) errors (target/check-kotlin.txt)"
