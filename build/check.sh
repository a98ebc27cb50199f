#!/usr/bin/env bash
# Developer check, beside the Maven build: links the resources and compiles every source file,
# ignoring pom.xml's exclude list, into its own directory OUT, so several people can run it at once.
# Usage: build/check.sh OUT [path-prefix...]   prints the error count per package, and the errors
# of the files under the given prefixes (e.g. src/main/java/cn/tellazo/user stubs/com/zhy).
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=$1; shift
[ -d target/aars ] || mvn -q -B initialize
[ -f target/classpath.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >/dev/null
mkdir -p "$OUT" && rm -rf "$OUT/aars" && cp -r target/aars "$OUT/aars"
bash build/resources.sh "$OUT" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log"; echo "aapt failed"; exit 1; }
find src/main/java stubs "$OUT/generated-sources/r" -name '*.java' 2>/dev/null > "$OUT/sources.txt"
rm -rf "$OUT/check-classes" && mkdir -p "$OUT/check-classes"
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d "$OUT/check-classes" \
  -cp "$OUT/classes:$(cat target/classpath.txt)" @"$OUT/sources.txt" > "$OUT/javac.log" 2>&1
grep -E "^[^ ].*\.java:[0-9]+: error:" "$OUT/javac.log" | sed -E 's#^src/main/java/##; s#^(cn/tellazo/[a-z_]+|cn/elbelor|com/[a-z]+/[a-z]+|stubs/[^/]+/[^/]+)/.*#\1#' | sort | uniq -c
tail -1 "$OUT/javac.log"
for p in "$@"; do awk -v p="$p" 'index($0,p)==1{on=1} /^[^ ].*\.java:[0-9]+: (error|warning):/{on=(index($0,p)==1)} on' "$OUT/javac.log"; done
