#!/usr/bin/env python3
"""Computes the app's whole library set once, Gradle-style, and writes it into pom.xml.

Run by hand when libraries.txt changes:  python3 build/deps/resolve.py
It reads libraries.txt (group:artifact[:version] per line; a line without a version takes it
from the BOMs listed there; a line whose artifact ends in -bom only adds constraints; a trailing
'!' pins a version; `exclude group[:artifact]` keeps modules out of the graph), fetches
every POM it needs through Maven itself (dependency:get into ~/.m2/repository), and picks one
version per module: the highest requested wins, BOM and POM dependencyManagement act as
constraints, -android/-jvm variants follow their root, and the kotlin, coroutines, lifecycle and
navigation groups are aligned. Packaging comes from each POM. The flat list is written between
the GENERATED markers of pom.xml; each entry excludes *:* so Maven resolves nothing on its own.
The AARs are also listed in the antrun step of pom.xml, which unzips each one.
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
from collections import defaultdict
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
BEGIN = "<!-- BEGIN GENERATED DEPENDENCIES (resolve.py) -->"
END = "<!-- END GENERATED DEPENDENCIES -->"
BEGIN_AARS = "<!-- BEGIN GENERATED AARS (resolve.py) -->"
END_AARS = "<!-- END GENERATED AARS -->"
BEGIN_COPY = "<!-- BEGIN GENERATED COPIES (resolve.py) -->"
END_COPY = "<!-- END GENERATED COPIES -->"

# Groups whose modules share one version (Gradle aligns them through module metadata).
ALIGNED = [
    ("org.jetbrains.kotlin", re.compile(r"kotlin-(stdlib(-jdk7|-jdk8|-common)?|reflect|parcelize-runtime)$")),
    ("org.jetbrains.kotlinx", re.compile(r"kotlinx-coroutines-.*")),
    ("androidx.lifecycle", re.compile(r".*")),
    ("androidx.navigation", re.compile(r".*")),
]
VARIANTS = ("-android", "-jvm")
SKIP_SCOPES = {"test", "provided", "system", "import"}


# ---------------------------------------------------------------- versions
def vkey(v):
    order = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
             "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}
    out = []
    for t in re.findall(r"\d+|[a-zA-Z]+", v):
        if t.isdigit():
            out.append((1, int(t), ""))
        else:
            out.append((0, order.get(t.lower(), 8), t.lower()))
    return out


def vcmp(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    for i in range(n):
        x = ka[i] if i < len(ka) else None
        y = kb[i] if i < len(kb) else None
        if x == y:
            continue
        if x is None:  # a shorter: a pre-release qualifier in b makes b smaller
            return 1 if (y[0] == 0 and y[1] < 6) else -1
        if y is None:
            return -1 if (x[0] == 0 and x[1] < 6) else 1
        return -1 if x < y else 1
    return 0


def vmax(vs):
    best = None
    for v in vs:
        if best is None or vcmp(v, best) > 0:
            best = v
    return best


def plain_version(spec):
    """'[2.9.0]' -> 2.9.0, '[1.0,2.0)' -> 1.0, '1.2' -> 1.2."""
    spec = (spec or "").strip()
    if not spec or spec[0] not in "[(":
        return spec or None
    inner = spec.strip("[]()")
    parts = [p.strip() for p in inner.split(",")]
    return next((p for p in parts if p), None)


# ---------------------------------------------------------------- POMs
def pom_file(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


UNAVAILABLE = set()


def fetch(gavs):
    """Fetch POMs through Maven (dependency:get), many in parallel."""
    gavs = sorted(set(x for x in gavs if x not in UNAVAILABLE and not os.path.exists(pom_file(*x))))
    if not gavs:
        return

    def one(gav):
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                            "-Dartifact=%s:%s:%s:pom" % gav],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        return gav, r.returncode == 0 and os.path.exists(pom_file(*gav))

    print(f"fetching {len(gavs)} POMs through Maven ...", file=sys.stderr)
    with ThreadPoolExecutor(max_workers=int(os.environ.get("FETCH_JOBS", "12"))) as ex:
        for gav, ok in ex.map(one, gavs):
            if not ok:
                UNAVAILABLE.add(gav)
                print("  not served: %s:%s:%s" % gav, file=sys.stderr)


class Missing(Exception):
    def __init__(self, gav):
        self.gav = gav


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def text(el, path, default=None):
    x = el.find(path)
    return x.text.strip() if x is not None and x.text else default


def read_deps(el):
    out = []
    if el is None:
        return out
    for d in el.findall("dependency"):
        excl = set()
        for e in d.findall("exclusions/exclusion"):
            excl.add((text(e, "groupId", "*"), text(e, "artifactId", "*")))
        out.append({"g": text(d, "groupId"), "a": text(d, "artifactId"), "v": text(d, "version"),
                    "scope": text(d, "scope", "compile"), "type": text(d, "type", "jar"),
                    "classifier": text(d, "classifier"),
                    "optional": text(d, "optional", "false") == "true", "excl": excl})
    return out


_EFF = {}


def interp(s, props, depth=0):
    if s is None or "${" not in s or depth > 10:
        return s
    return interp(re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s), props, depth + 1)


def effective(g, a, v):
    """Effective model of a POM: packaging, properties, dependencyManagement, dependencies."""
    key = (g, a, v)
    if key in _EFF:
        return _EFF[key]
    path = pom_file(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    root = strip_ns(ET.parse(path).getroot())
    props, dm, deps = {}, {}, []
    broken = False
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        pe = effective(pg, pa, pv)
        broken = pe["broken"]
        props.update(pe["props"])
        dm.update(pe["dm"])
        deps.extend(pe["deps"])
        props["project.parent.version"] = pv
        props["project.parent.groupId"] = pg
    pr = root.find("properties")
    if pr is not None:
        for p in pr:
            if isinstance(p.tag, str):
                props[p.tag] = (p.text or "").strip()
    props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                  "pom.version": v, "version": v, "groupId": g})
    for d in read_deps(root.find("dependencyManagement/dependencies")):
        d = {k: interp(x, props) if isinstance(x, str) else x for k, x in d.items()}
        if d["scope"] == "import" and d["type"] == "pom":
            bom = (d["g"], d["a"], plain_version(d["v"]))
            if bom in UNAVAILABLE:  # an imported BOM that is not served: its versions are missing,
                broken = True       # and Maven itself cannot read this POM
                continue
            be = effective(*bom)
            for k2, v2 in be["dm"].items():
                dm.setdefault(k2, v2)
        else:
            dm[(d["g"], d["a"])] = d
    for d in read_deps(root.find("dependencies")):
        d = {k: interp(x, props) if isinstance(x, str) else x for k, x in d.items()}
        deps.append(d)
    for d in deps:
        m = dm.get((d["g"], d["a"]))
        if m is not None:
            if not d["v"]:
                d["v"] = m["v"]
            if d["scope"] == "compile" and m.get("scope") not in (None, "compile", "import"):
                d["scope"] = m["scope"]
    eff = {"packaging": text(root, "packaging", "jar"), "props": props, "dm": dm, "deps": deps,
           "broken": broken}
    _EFF[key] = eff
    return eff


# ---------------------------------------------------------------- resolution
EXCLUDED = set()  # (group, artifact or '*') left out of the whole graph: `exclude G[:A]` lines


def read_libraries():
    """Returns roots, boms and strict pins. A trailing '!' pins a version (Gradle's strictly);
    on a BOM it pins every version the BOM names."""
    roots, boms, strict = [], [], {}
    with open(os.path.join(HERE, "libraries.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            if line.startswith("exclude "):
                EXCLUDED.add(tuple((line.split()[1] + ":*").split(":")[:2]))
                continue
            coord = line.split()[0]
            pin = coord.endswith("!")
            parts = coord.rstrip("!").split(":")
            g, a = parts[0], parts[1]
            v = parts[2] if len(parts) > 2 else None
            (boms if a.endswith("-bom") else roots).append((g, a, v, pin))
    return roots, boms


def family(g, a):
    for fg, rx in ALIGNED:
        if g == fg and rx.match(a):
            return (fg, "*")
    for suf in VARIANTS:
        if a.endswith(suf):
            return (g, a[: -len(suf)])
    return (g, a)


def walk(roots, constraints, selected, missing, why=None):
    """One pass over the graph at the currently selected versions. Returns requests and nodes."""
    requests = defaultdict(set)
    packaging = {}
    seen = set()
    stack = []
    for g, a, v in roots:
        requests[(g, a)].add(v)
        stack.append((g, a, frozenset()))
    while stack:
        g, a, excl = stack.pop()
        state = (g, a, excl)
        if state in seen:
            continue
        seen.add(state)
        v = selected.get((g, a)) or vmax(requests[(g, a)])
        try:
            eff = effective(g, a, v)
        except Missing as m:
            missing.add(m.gav)
            continue
        packaging[(g, a)] = "broken-" + eff["packaging"] if eff["broken"] else eff["packaging"]
        for k, d in eff["dm"].items():
            dv = plain_version(d.get("v"))
            if dv and d.get("scope") != "import" and "${" not in dv:
                constraints[k].add(dv)
                if why is not None:
                    why[k].add("%s <- constraint of %s:%s:%s" % (dv, g, a, v))
        for d in eff["deps"]:
            if d["scope"] in SKIP_SCOPES or d["optional"] or d["type"] in ("test-jar",):
                continue
            if d["classifier"]:
                continue
            dg, da = d["g"], d["a"]
            if (dg, da) in excl or (dg, "*") in excl or ("*", "*") in excl \
                    or (dg, da) in EXCLUDED or (dg, "*") in EXCLUDED:
                continue
            dv = plain_version(d["v"])
            if not dv or "${" in dv:
                print(f"  warning: no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            requests[(dg, da)].add(dv)
            if why is not None:
                why[(dg, da)].add("%s <- %s:%s:%s" % (dv, g, a, v))
            stack.append((dg, da, excl | frozenset(d["excl"])))
    return requests, packaging


def resolve():
    roots, boms = read_libraries()
    fetch([(g, a, v) for g, a, v, _ in boms])
    base_constraints = defaultdict(set)
    strict = {}
    for g, a, v, pin in boms:
        for k, d in effective(g, a, v)["dm"].items():
            if d.get("v"):
                base_constraints[k].add(plain_version(d["v"]))
                if pin:
                    strict[k] = plain_version(d["v"])
    fixed = []
    for g, a, v, pin in roots:
        if not v:
            v = vmax(base_constraints.get((g, a), ()))
            if not v:
                sys.exit(f"{g}:{a}: no version given and no BOM names it")
        if pin:
            strict[(g, a)] = v
        fixed.append((g, a, v))
    roots = fixed
    why = defaultdict(set) if WHY else None
    selected = {}
    for it in range(50):
        missing = set()
        constraints = defaultdict(set, {k: set(s) for k, s in base_constraints.items()})
        if why is not None:
            why.clear()
        requests, packaging = walk(roots, constraints, selected, missing, why)
        if missing - UNAVAILABLE:
            fetch(missing)
            continue
        new = {}
        for k, vs in requests.items():
            new[k] = vmax(set(vs) | constraints.get(k, set()))
        fams = defaultdict(list)
        for k in new:
            fams[family(*k)].append(k)
        for k in new:  # never step back (keeps the passes monotonic, so they end)
            if k in selected and vcmp(selected[k], new[k]) > 0:
                new[k] = selected[k]
            if k in strict:
                new[k] = strict[k]
        for members in fams.values():
            pinned = [strict[k] for k in members if k in strict]
            top = pinned[0] if pinned else vmax(new[k] for k in members)
            for k in members:
                if vcmp(new[k], top) < 0 or pinned:
                    new[k] = top
        if new == selected:
            break
        selected = new
    else:
        sys.exit("no fixed point after 50 passes")
    if missing:
        print("POMs not served (their modules are left out):", file=sys.stderr)
        for m in sorted(missing):
            print("  %s:%s:%s" % m, file=sys.stderr)
    # report conflicts: modules requested at more than one version
    conflicts = []
    for k, vs in sorted(requests.items()):
        if len(vs) > 1:
            conflicts.append("%s:%s %s -> %s" % (k[0], k[1], " ".join(sorted(vs, key=vkey)), selected[k]))
    out = []
    for (g, a), v in sorted(selected.items()):
        pk = packaging.get((g, a))
        if pk is None or pk == "pom":
            continue
        # a multiplatform root (its POM names its -android/-jvm variant, which is in the set) carries no
        # classes itself; a plain module beside an -android one (google-http-client) stays
        if any((g, a + s) in selected and any(d["g"] == g and d["a"] == a + s for d in effective(g, a, v)["deps"])
               for s in VARIANTS):
            continue
        if a.endswith("-jvm") and (g, a[:-4] + "-android") in selected:
            continue
        kind = "aar" if pk.endswith("aar") else "jar"
        # Maven cannot read a POM that imports a BOM it cannot get, not even to list the
        # artifact as a dependency: such an artifact is copied by coordinates instead
        out.append((g, a, v, ("copy-" if pk.startswith("broken-") else "") + kind))
    if why is not None:
        for ga in WHY:
            k = tuple(ga.split(":")[:2])
            print(f"{ga}: selected {selected.get(k)}")
            for w in sorted(why.get(k, ())):
                print("   " + w)
    return out, conflicts


def render(entries):
    lines = []
    for g, a, v, t in entries:
        if t.startswith("copy-"):
            continue
        lines.append("    <dependency>")
        lines.append(f"      <groupId>{g}</groupId>")
        lines.append(f"      <artifactId>{a}</artifactId>")
        lines.append(f"      <version>{v}</version>")
        if t == "aar":
            lines.append("      <type>aar</type>")
            lines.append("      <optional>true</optional>")
        lines.append("      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")
        lines.append("    </dependency>")
    return "\n".join(lines)


WHY = []


def main():
    if len(sys.argv) > 2 and sys.argv[1] == "--why":
        WHY.extend(sys.argv[2:])  # print who asks for these group:artifact, write nothing
        resolve()
        return
    entries, conflicts = resolve()
    pom = os.path.join(HERE, "pom.xml")
    with open(pom) as f:
        src = f.read()
    i, j = src.index(BEGIN) + len(BEGIN), src.index(END)
    src = src[:i] + "\n" + render(entries) + "\n    " + src[j:]
    pad = " " * 16
    aars = "".join(f'\n{pad}<aar g="{g}" a="{a}" v="{v}"/>' for g, a, v, t in entries if t.endswith("aar"))
    aars += "".join(f'\n{pad}<copiedjar g="{g}" a="{a}" v="{v}"/>' for g, a, v, t in entries if t == "copy-jar")
    pad = " " * 18
    items = "".join(f'\n{pad}<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                    f'<version>{v}</version><type>{t[5:]}</type></artifactItem>'
                    for g, a, v, t in entries if t.startswith("copy-"))
    i, j = src.index(BEGIN_COPY) + len(BEGIN_COPY), src.index(END_COPY)
    src = src[:i] + items + "\n" + pad + src[j:]
    pad = " " * 16
    i, j = src.index(BEGIN_AARS) + len(BEGIN_AARS), src.index(END_AARS)
    src = src[:i] + aars + "\n" + pad + src[j:]
    with open(pom, "w") as f:
        f.write(src)
    n_aar = sum(1 for e in entries if e[3].endswith("aar"))
    copies = [e for e in entries if e[3].startswith("copy-")]
    if copies:
        print("copied by coordinates (their POM imports a BOM that is not served):")
        for e in copies:
            print("  %s:%s:%s (%s)" % (e[0], e[1], e[2], e[3][5:]))
    print(f"wrote {len(entries)} dependencies ({n_aar} AARs, {len(entries) - n_aar} jars) to {pom}")
    if conflicts:
        print("version conflicts (requested -> chosen):")
        for c in conflicts:
            print("  " + c)


if __name__ == "__main__":
    main()
