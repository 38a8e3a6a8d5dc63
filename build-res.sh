#!/usr/bin/env bash
# Resource step, run by exec-maven-plugin in generate-sources after dependency:build-classpath has
# written target/aapt/main.cp and test.cp (the AAR files, in Maven's order). It
#  1. unzips every AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs: test-classes),
#  2. compiles each AAR's res/ and src/main/res with Debian's aapt2 (Android 10) and links them against
#     framework-res.apk (API 29) into target/resources.ap_, the APK Robolectric loads,
#  3. pins the app's ids to the committed R.java (--stable-ids) and fails if any of them moved,
#  4. compiles the library R classes (androidx.appcompat.R, com.google.android.material.R, ...):
#     the symbols of each AAR's R.txt with the ids of this link, as the Android Gradle plugin does.
# The app's R stays the committed src/main/java/.../R.java.
set -euo pipefail
cd "$(dirname "$0")"
PKG=com.cymetix.makemoney
RJAVA=src/main/java/${PKG//.//}/R.java
FW=/usr/share/android-framework-res/framework-res.apk
T=target/aapt
APK=target/resources.ap_

# every R.<type>.<name> that the compiled sources use must be in the table
check_used() {
  missing=$({ grep -rhoE '(^|[^.A-Za-z0-9_])R\.(anim|array|color|dimen|drawable|id|layout|mipmap|raw|string|style|xml|font|integer|bool|menu)\.[A-Za-z0-9_]+' src/main/java stubs/src 2>/dev/null || true; } |
    { grep -v 'R\.styleable' || true; } | sed -E 's/^[^R]?R\.([a-z]+)\.(.*)/\1 \2/' | sort -u | while read -r t n; do
      grep -q "^$t $n " $T/linked.txt || echo "  R.$t.$n"; done)
  if [ -n "$missing" ]; then echo "ERROR: resources that the sources use and the table lacks:" >&2; echo "$missing" >&2; exit 1; fi
}

# Up to date? (then a second mvn test costs nothing here)
if [ -f $APK ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $RJAVA $T/*.cp "$0" -newer $APK | head -1)" ]; then
  check_used; exit 0
fi
rm -rf $T/aar $T/flat $T/r && mkdir -p $T/aar $T/flat $T/r target/classes target/test-classes

# 1 + 2. AARs, lowest priority first: Maven lists a dependency after what needs it, so reverse the
# list; the app's res/ is the last overlay and wins, as with the Android Gradle plugin.
overlays=() libs=()
for aar in $({ tr : '\n' < $T/main.cp; echo; } | tac); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [[ $d == */refresh-* ]]; then   # SmartRefreshLayout 2.x still names android.support: rewrite as Jetifier would
    unzip -qo "$d/classes.jar" -d $T/jetify && python3 jetify.py $T/jetify && cp -r $T/jetify/. target/classes/ && rm -rf $T/jetify
  else
    unzip -qo "$d/classes.jar" -d target/classes
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    aapt2 compile --dir "$d/res" -o "$d.flat.zip"
    overlays+=(-R "$d.flat.zip")
  fi
  [ -s "$d/R.txt" ] && libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt")
done
for aar in $(tr : ' ' < $T/test.cp); do   # test-scope AARs, e.g. androidx.test:monitor from Robolectric
  if ! grep -qF "$aar" $T/main.cp; then
    unzip -p "$aar" classes.jar > $T/t.jar && unzip -qo $T/t.jar -d target/test-classes
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip

# 3. --stable-ids from the committed R.java. R field names have '.' turned into '_': names with dots
# (styles) are mapped back through the names the app's values/ declare.
fields() {  # "type name decimal-id" of each int field of an R.java
  sed -nE '/^ *public (static )?final class [A-Za-z_]+/{s/.* class ([A-Za-z_]+).*/\1/;h;d};s/.*static final int ([A-Za-z0-9_]+) *= *(0x[0-9a-fA-F]+|-?[0-9]+) *;.*/\1 \2/;T;G;s/(.*)\n(.*)/\2 \1/p' "$1" |
    while read -r t n v; do echo "$t $n $((v))"; done | sort
}
declare -A real=()
for n in $(grep -rhoE 'name="[^":"]*\.[^"]*"' src/main/res/values* | sed 's/name="//;s/"//'); do real[${n//./_}]=$n; done
fields $RJAVA > $T/committed.txt
grep -v '^styleable ' $T/committed.txt | while read -r t n v; do
  printf '%s:%s/%s = 0x%08x\n' $PKG "$t" "${real[$n]:-$n}" "$v"
done > $T/stable-ids.txt

aapt2 link -o $APK -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt "${overlays[@]}" -R $T/flat/app.zip

grep '^int ' $T/R.txt | while read -r _ t n v; do echo "$t $n $((v))"; done | sort > $T/linked.txt
# every committed id that the table holds keeps its value
moved=$(join -j1 <(awk '{print $1"/"$2, $3}' $T/committed.txt | sort) <(awk '{print $1"/"$2, $3}' $T/linked.txt | sort) | awk '$2 != $3')
if [ -n "$moved" ]; then
  echo "ERROR: ids differ from the committed $RJAVA (name, committed, linked):" >&2; echo "$moved" >&2; exit 1
fi

# 4. One R.java per library package (AARs sharing a package are merged), javac'd into target/classes.
for pkg in $(printf '%s\n' "${libs[@]}" | cut -d' ' -f1 | sort -u); do
  f=$T/r/${pkg//.//}/R.java && mkdir -p "$(dirname "$f")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    { k = $2 " " $3; if (!(k in val) || seen[k]++) next
      if (!($2 in body)) types[++n] = $2
      body[$2] = body[$2] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' $T/R.txt $(printf '%s\n' "${libs[@]}" | awk -v p="$pkg" '$1 == p { print $2 }') > "$f"
done
javac -nowarn -encoding UTF-8 -d target/classes $(find $T/r -name R.java)
check_used
echo "aapt2: $APK; $(wc -l < $T/committed.txt) ids of $RJAVA kept; R classes of ${#libs[@]} AARs"
